package app.binding.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.melvetia.xstreamredline.R;

import common.JsonReadConfig;
import common.JsonWriteConfig;
import common.PinDialog;
import common.PlayerPopupDialog;
import common.WatchedDialog;

import app.databinding.DiaogPlayerPopupBinding;
import app.databinding.DialogPinBinding;
import app.databinding.IsItWatchedDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import androidx.databinding.DataBindingUtil;
import io.reactivex.plugins.RxJavaPlugins;
import timber.log.Timber;






import java.util.concurrent.atomic.AtomicLong;





/** 프래그먼트 설정값, 다이얼로그, 내비게이션 등에 쓰이는 공용 함수 모음. */
public class XstreamHelpersKt {
    public static Thread thread;

    /**
     * 주어진 위치의 TS 패킷이 pid 에 속하고 PCR 을 가지면 그 값을 읽는다.
     * 읽을 수 없으면 -9223372036854775807 을 반환한다.
     */
    /* Library code that nothing here calls; the served library replaces it. */
    /*
    public static long parseTimestamp(p4.n_2 packet, int firstTsPacketOffset, int pid) {
        packet.C(firstTsPacketOffset);
        if (packet.a() < 5) {
            return -9223372036854775807L;
        }
        int tsPacketHeader = packet.f();
        // 0x800000 is the transport error indicator, so an errored packet gives no timestamp.
        if ((tsPacketHeader & 0x800000) != 0) {
            return -9223372036854775807L;
        }
        // The PID is the 13 bits under the error, start and priority flags.
        int pesPid = (tsPacketHeader & 0x1FFF00) >> 8;
        if (pesPid != pid) {
            return -9223372036854775807L;
        }
        // 0x20 is the adaptation-field bit of the adaptation field control bits. A payload-only
        // packet carries no PCR.
        boolean adaptationFieldExists = (tsPacketHeader & 0x20) != 0;
        if (!adaptationFieldExists) {
            return -9223372036854775807L;
        }

        int adaptationFieldLength = packet.r();
        // 7 is one flags byte plus six PCR bytes, and a shorter field cannot hold a PCR.
        if (adaptationFieldLength < 7 || packet.a() < 7) {
            return -9223372036854775807L;
        }

        int flags = packet.r();
        // 0x10 in the adaptation flags is the PCR flag.
        boolean pcrFlagSet = (flags & 0x10) == 0x10;
        if (!pcrFlagSet) {
            return -9223372036854775807L;
        }

        byte[] pcrBytes = new byte[6];
        packet.e(pcrBytes, 0, 6);
        // This builds the 33-bit PCR base from the leading 33 bits. The reserved bits and 9-bit
        // extension are dropped, so the value is in 90 kHz units. Masking with 0xFFL stops sign
        // extension of bytes at or above 0x80. Example: bytes 00 00 00 01 80 give (1 << 1) | (0x80
        // >> 7) = 3.
        long firstPcrValue = (pcrBytes[0] & 0xFFL) << 25;
        firstPcrValue |= (pcrBytes[1] & 0xFFL) << 17;
        firstPcrValue |= (pcrBytes[2] & 0xFFL) << 9;
        firstPcrValue |= (pcrBytes[3] & 0xFFL) << 1;
        firstPcrValue |= (pcrBytes[4] & 0xFFL) >> 7;

        return firstPcrValue;
    }
    */

    /**
     * 예외를 실패 결과로 감싼다.
     */
    /* Library code that nothing here calls; the served library replaces it. */
    /*
    public static final Object createFailure(Throwable exception) {
        e0_2.f(exception, "exception");
        // Pairs with throwOnFailure, which rethrows what the wrapper holds in f.
        return new la.f_2.a_2(exception);
    }
    */

    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        return navController;
    }

    public static final SharedPreferences getSharedPrefs(String sharedPrefName, Context context) {
        Intrinsics.checkNotNullParameter(sharedPrefName, "sharedPrefName");
        SharedPreferences prefs = context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(sharedPrefName, 0)");
        return prefs;
    }

    public static final long getXstreamUid(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$xstreamUid");
        // The uid lives in the shared "Xstream" file. Its decimal form names the per-account file
        // that the other getters read, so uid 42 reads file "42".
        SharedPreferences prefs = getSharedPrefs("Xstream", fragment.requireContext());
        String sharedValue = prefs.getString("xstream_uid", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        // Stored values are JSON text, so they are decoded and not read raw.
        long prop = ((Number) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Long.TYPE)), sharedValue)).longValue();
        return prop;
    }

    public static final String getXstreamUrl(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$xstreamUrl");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("xstream_url", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class)), sharedValue);
        return (String) prop;
    }

    public static final void setXstreamUrl(Fragment fragment, String value) {
        Intrinsics.checkNotNullParameter(fragment, "$this$xstreamUrl");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        Json json = JsonKt.Json(Json.Default, JsonWriteConfig.config);
        // The value is JSON-encoded so that getXstreamUrl, which decodes with JsonReadConfig, can
        // read it back.
        String jsonValue = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class)), value);
        PrefsWriter.putString(prefs, "xstream_url", jsonValue);
    }

    public static final String getXstreamUserName(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$xstreamUserName");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("xstream_user_name", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class)), sharedValue);
        return (String) prop;
    }

    public static final String getXstreamPassword(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$xstreamPassword");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("xstream_password", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class)), sharedValue);
        return (String) prop;
    }

    public static final String getXstreamServerUrl(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$xstreamServerUrl");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("xstream_server_url", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class)), sharedValue);
        return (String) prop;
    }

    public static final String getXstreamServerPort(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$xstreamServerPort");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("xstream_server_port", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class)), sharedValue);
        return (String) prop;
    }

    public static final String getAdultPin(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$adultPin");
        // The PIN is kept in the shared "Xstream" file, not a per-account file, so every account
        // shares it.
        SharedPreferences prefs = getSharedPrefs("Xstream", fragment.requireContext());
        String sharedValue = prefs.getString("adult_pin", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(String.class)), sharedValue);
        return (String) prop;
    }

    public static final boolean isTvFavMode(Fragment fragment) {
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("tv_fav_mode", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        // Decoded as a JSON boolean, the same as the other fav-mode flags.
        Object jsonValue = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Boolean.TYPE)), sharedValue);
        return ((Boolean) jsonValue).booleanValue();
    }

    public static final boolean isVodFavMode(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$vodFavMode");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("vod_fav_mode", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Boolean.TYPE)), sharedValue);
        return ((Boolean) prop).booleanValue();
    }

    public static final boolean isSeriesFavMode(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$seriesFavMode");
        SharedPreferences prefs = getSharedPrefs(String.valueOf(getXstreamUid(fragment)), fragment.requireContext());
        String sharedValue = prefs.getString("series_fav_mode", "");
        Json json = JsonKt.Json(Json.Default, JsonReadConfig.config);
        Intrinsics.checkNotNull(sharedValue);
        Object prop = json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(Boolean.TYPE)), sharedValue);
        return ((Boolean) prop).booleanValue();
    }

    public static final PinDialog showPinDialog(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$pinDialog");
        Dialog dialog = new Dialog(fragment.requireContext());
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        DialogPinBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pin, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogPinBinding.inflate…r.from(requireContext()))");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(fragment.requireContext(), R.color.blackBackground50)));
        }

        dialog.setContentView(binding.getRoot());
        // Sizing happens after show(). The window's attributes are copied first so that
        // setAttributes changes only width and height, so the dialog fills the screen.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window attrWindow = dialog.getWindow();
        lp.copyFrom(attrWindow != null ? attrWindow.getAttributes() : null);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window targetWindow = dialog.getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(lp);
        }

        binding.pinView.setAnimationEnable(true);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // The keyboard is not opened automatically.
            window3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // The dialog is already showing when it is returned.
        return new PinDialog(binding, dialog);
    }

    public static final WatchedDialog showWatchedDialog(androidx.fragment.app.DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$this$watchedDialog");
        Dialog dialog = new Dialog(dialogFragment.requireContext());
        LayoutInflater inflater = LayoutInflater.from(dialogFragment.requireContext());
        IsItWatchedDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.is_it_watched_dialog, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "IsItWatchedDialogBinding…r.from(requireContext()))");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(dialogFragment.requireContext(), R.color.blackBackground50)));
        }

        dialog.setContentView(binding.getRoot());
        // Shown and then sized to MATCH_PARENT, in the same order as showPinDialog.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window attrWindow = dialog.getWindow();
        lp.copyFrom(attrWindow != null ? attrWindow.getAttributes() : null);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Window targetWindow = dialog.getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(lp);
        }

        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        return new WatchedDialog(binding, dialog);
    }

    public static final PlayerPopupDialog showPlayerPopupDialog(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "$this$playerPopupDialog");
        // This popup uses DialogTheme and is neither shown nor resized here, so the caller must
        // show it.
        Dialog dialog = new Dialog(fragment.requireContext(), R.style.DialogTheme);
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        DiaogPlayerPopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.diaog_player_popup, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DiaogPlayerPopupBinding.…r.from(requireContext()))");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        dialog.setContentView(binding.getRoot());
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        return new PlayerPopupDialog(binding, dialog);
    }

    public static final void throwOnFailure(Object result) {
        // The throw is caught by this method's own catch and passed through sneakyThrow, so
        // checked Throwables leave without a throws clause. Any other result returns normally.
        try {
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Library code that nothing here calls; the served library replaces it. */
    /*
    public static final z_2 getViewModelScope(ViewModel viewModel) {
        // The scope is cached under this tag, so each ViewModel gets a single scope.
        z_2 scope = (z_2) viewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope != null) {
            return scope;
        }
        n1_2 job = new n1_2(null);
        x_2 dispatcher = h0_2.a;
        oa.f_2 context = oa.f_2.a_2.a_3.d(job, n_2.a.a0());
        // setTagIfAbsent returns the earlier value if one was already set, so the returned tag is
        // used and not the newly built one.
        Object tagged = viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new androidx.lifecycle.g_2(context));
        Intrinsics.checkNotNullExpressionValue(tagged, "setTagIfAbsent(JOB_KEY,\n…patchers.Main.immediate))");
        return (z_2) tagged;
    }
    */

    /**
     * Empty arguments do nothing.
     */
    /* Library code that nothing here calls; the served library replaces it. */
    /*
    public static void startAll(j2.f_2... animators) {
        j2.f_2[] items = animators;
        int index = 0;

        for (int count = animators.length; index < count; ++index) {
            j2.f_2 item = items[index];
            item.start();
        }

    }
    */

    /**
     * Stops at the first running item. Empty arguments give false.
     */
    /*
    public static boolean anyRunning(j2.f_2... animators) {
        j2.f_2[] items = animators;
        int index = 0;

        for (int count = animators.length; index < count; ++index) {
            j2.f_2 item = items[index];
            if (item.isRunning()) {
                return true;
            }
        }

        return false;
    }

    public static void stopAll(j2.f_2... animators) {
        j2.f_2[] items = animators;
        int index = 0;

        for (int count = animators.length; index < count; ++index) {
            j2.f_2 item = items[index];
            item.stop();
        }

    }
    */

    /**
     * Not clamped, so amounts outside 0..1 extrapolate. Example: lerp(10, 20, 0.25) = 5 + 7.5 =
     * 12.5.
     */
    public static float lerp(float start, float stop, float amount) {
        return amount * stop + (1.0F - amount) * start;
    }

    public static float distance(float startX, float startY, float endX, float endY) {
        float dx = endX - startX;
        float dy = endY - startY;
        // hypot avoids overflow in squaring dx and dy. Example: (0,0) to (3,4) gives 5.
        return (float) Math.hypot((double) dx, (double) dy);
    }

    public static void navigateSafe(Fragment fragment, int action, Bundle args, NavOptions navOptions, Navigator.Extras navExtras, int flags) {
        // Bit 2 of flags discards args, so navigation runs with null arguments.
        if ((flags & 2) != 0) {
            args = null;
        }
        Intrinsics.checkNotNullParameter(fragment, "$this$navigateSafe");

        try {
            NavHostFragment.findNavController(fragment).navigate(action, args, navOptions, navExtras);
        } catch (Exception e) {
            // Any exception from navigating is logged through Timber and goes no further, so the
            // caller never sees the failure.
            Timber.e(e);
        }

    }

    /** The form LoginFragment calls; the mask's bits default the arguments after the action. */
    public static void navigateSafe$default(Fragment fragment, int action, Bundle args, NavOptions navOptions, Navigator.Extras navExtras, int mask) {
        navigateSafe(fragment, action, args, navOptions, navExtras, mask);
    }

    public static final void makeToast(Fragment fragment, String toastMsg) {
        Intrinsics.checkNotNullParameter(fragment, "$this$makeToast");
        Toast.makeText(fragment.requireContext(), toastMsg, Toast.LENGTH_LONG).show();
    }


    /**
     * Adds toAdd and returns the value from before the add. Long.MAX_VALUE means unbounded and
     * never changes. A sum that overflows turns negative and is clamped, so MAX_VALUE - 1 plus 5
     * stores MAX_VALUE. The loop retries whenever another thread changed the value between the
     * read and the compare-and-set.
     */
    public static long addRequestedCapped(AtomicLong requested, long toAdd) {
        long current;
        long next;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            next = current + toAdd;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
        } while(!requested.compareAndSet(current, next));

        return current;
    }

    /**
     * Zero passes. A negative value throws with no message.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        } else {
            return value;
        }
    }

    public static <T> T requireNonNull(T obj, Object message) {
        if (obj == null) {
            // String.valueOf turns a null message into "null".
            throw new NullPointerException(String.valueOf(message));
        } else {
            return obj;
        }
    }

    /**
     * Returns the new value, unlike addRequestedCapped, which returns the old one. MAX_VALUE stays
     * unbounded. Using more than requested is reported through RxJavaPlugins.onError and stored as 0, so 3
     * requested and 5 used gives -2, which is then stored as 0.
     */
    public static long subtractRequestedCapped(AtomicLong requested, long used) {
        long current;
        long next;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            next = current - used;
            if (next < 0L) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + next));
                next = 0L;
            }
        } while(!requested.compareAndSet(current, next));

        return next;
    }

    /** 검사 예외를 선언 없이 그대로 다시 던진다. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
