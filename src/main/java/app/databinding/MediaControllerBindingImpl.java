/*
 * Drives the media controller overlay from six display values and one listener. Each setter stores
 * its value, sets its own dirty bit and requests a rebind, while invalidateAll sets only the all
 * bit 0x100. executeBindings takes the bits under the lock, derives the breadcrumb path, item
 * title, series cover and movie name and icon, and writes each view group only when its bit or the
 * all bit is set. Seven callbacks carrying source ids 1 to 7 are attached on a full rebind, and
 * _internalCallbackOnClick sends each id to the listener set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.view.ViewUtils;
import controller.CustomMediaController;

import com.melvetia.xstreamredline.R;
import com.melvetia.xstreamredline.generated.callback.OnClickListener;
import com.melvetia.xstreamredline.api.model.movie.Movie;
import com.melvetia.xstreamredline.api.model.series.Info;
import com.melvetia.xstreamredline.api.model.series.Item;
import com.melvetia.xstreamredline.api.model.series.SeriesDetail;

/**
 * Binds the controller overlay and acts as its own click callback. Seven ControlClickListeners
 * each carry a source id, and onClick turns that id into a call on mListener.
 */
public class MediaControllerBindingImpl extends MediaControllerBinding implements OnClickListener.Listener {

    /**
     * Id-to-slot table that mapBindings uses for views that have an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click callbacks kept for the binding's lifetime; each holds this binding and one source id
     * and is attached in executeBindings.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;

    static {
        // Views with an id but no expression, at slots 14 to 29.
        sViewsWithIds.put(R.id.exitLayout, 14);
        sViewsWithIds.put(R.id.exitHeader, 15);
        sViewsWithIds.put(R.id.exitButton, 16);
        sViewsWithIds.put(R.id.cancelButton, 17);
        sViewsWithIds.put(R.id.centerTopGuideline, 18);
        sViewsWithIds.put(R.id.exitCenterGuideline, 19);
        sViewsWithIds.put(R.id.popUpLayot, 20);
        sViewsWithIds.put(R.id.icon, 21);
        sViewsWithIds.put(R.id.trackListView, 22);
        sViewsWithIds.put(R.id.controllerLayout, 23);
        sViewsWithIds.put(R.id.seekBar, 24);
        sViewsWithIds.put(R.id.centerGuideline, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
        sViewsWithIds.put(R.id.guideline4, 27);
        sViewsWithIds.put(R.id.leftGuideline, 28);
        sViewsWithIds.put(R.id.rightGuideline, 29);
    }

    public MediaControllerBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirty slots: 0 is the root, 1 to 13 are the views written by bindings, and 14 to 29
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private MediaControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor. Bound-view slots: 1 title, 2 play/pause, 3
        // refresh, 4 rewind, 5 forward, 6 previous, 7 next, 8 track, 9 breadcrumb, 10 movie image,
        // 11 movie name, 12 series poster, 13 series name.
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[17]
            ,(androidx.constraintlayout.widget.Guideline) bindings[25]
            ,(androidx.constraintlayout.widget.Guideline) bindings[18]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(androidx.appcompat.widget.AppCompatButton) bindings[16]
            ,(androidx.constraintlayout.widget.Guideline) bindings[19]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[15]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            ,(androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            ,(androidx.constraintlayout.widget.Guideline) bindings[26]
            ,(androidx.constraintlayout.widget.Guideline) bindings[27]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[21]
            ,(androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            ,(androidx.constraintlayout.widget.Guideline) bindings[28]
            ,(androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            ,(androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[11]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[10]
            ,(android.widget.TextView) bindings[9]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            ,(androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            ,(androidx.constraintlayout.widget.Guideline) bindings[29]
            ,(androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[13]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[12]
            ,(androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[1]
            ,(android.widget.ListView) bindings[22]
            );
        // Clears the binding tags on the fourteen views found by tag; the id-mapped views are left
        // alone.
        this.playPauseButton.setTag(null);
        this.rootLayout.setTag(null);
        this.forwardButton.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.rewindButton.setTag(null);
        this.movieNameView.setTag(null);
        this.movieImage.setTag(null);
        this.breadcrumbView.setTag(null);
        this.refreshButton.setTag(null);
        this.itemNameView.setTag(null);
        this.itemImage.setTag(null);
        this.trackButton.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Created before invalidateAll so they exist when the first pass attaches them. The ids
        // must match the onClick cases: 1 play/pause, 2 refresh, 3 rewind, 4 forward, 5 previous,
        // 6 next, 7 tracks.
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        // After this call the flags hold only 0x100, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copied and zeroed in one locked step; a setter that runs after this leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // All inputs are copied to locals after the lock is released, so each is read once in this
        // pass even if a setter runs meanwhile.
        String title = mTitle;
        Item item = mItem;
        SeriesDetail seriesDetail = mSeriesDetail;
        Movie movie = mMovie;
        String name = mName;
        String breadcrumb = mBreadcrumb;
        // Each mask is one field bit plus the all bit 0x100, as listed in the flag mapping at the
        // end of the class.
        long titleChanged = 0x101L & dirtyFlags;
        String breadcrumbText = null;
        // Example: after setItem alone dirtyFlags is 0x2, so itemChanged is 0x2 and every other
        // mask below is 0, leaving itemNameView as the only view written.
        long itemChanged = 0x102L & dirtyFlags;
        // Read only when the item bit is set, since otherwise the value is unused. A null item
        // also gives a null title.
        String itemTitle = itemChanged != 0L && item != null ? item.title : null;
        // Example: with a seriesDetail whose info.cover is "poster.jpg", the pass after
        // setSeriesDetail loads "poster.jpg" into itemImage.
        long seriesDetailChanged = 0x108L & dirtyFlags;
        String cover;
        // The cover comes from seriesDetail.info. A null seriesDetail or a null info both give a
        // null cover.
        if (seriesDetailChanged != 0L) {
            Info info;
            if (seriesDetail != null) {
                info = seriesDetail.info;
            } else {
                info = null;
            }
            if (info != null) {
                cover = info.cover;
            } else {
                cover = null;
            }
        } else {
            cover = null;
        }
        // Name and icon are set and cleared together, so a movie with a name but no icon still
        // sends a null icon to loadImage.
        long movieChanged = 0x110L & dirtyFlags;
        String movieName;
        String movieIcon;
        // A null movie gives a null name and icon, which are still passed to the views when the
        // movie bit is set.
        if (movieChanged != 0L && movie != null) {
            movieName = movie.name;
            movieIcon = movie.streamIcon;
        } else {
            movieIcon = null;
            movieName = null;
        }
        // 0x1c0 is name, breadcrumb and all. Breadcrumb "Series" and name "Episode 1" give
        // "Series/Episode 1".
        long breadcrumbChanged = dirtyFlags & 0x1c0L;
        // Either setName or setBreadcrumb alone rebuilds the whole path from both current values.
        if (breadcrumbChanged != 0L) {
            // Values are joined as they stand: with only the name set to "Episode 1", the text is
            // "null/Episode 1".
            breadcrumbText = breadcrumb + "/" + name;
        }
        // Listeners are attached only on a full rebind. They read mListener at click time, so
        // setListener needs no view update and its 0x4 bit is not tested here.
        if ((dirtyFlags & 0x100L) != 0L) {
            // Tracing a click: playPauseButton sends id 1 (rewindMinute), refreshButton 2
            // (rewind), rewindButton 3 (fastForward), forwardButton 4 (togglePlayPauseAndShow),
            // previousButton 5 (fastForwardMinute), nextButton 6 (showAudioTracks) and trackButton
            // 7 (showSubtitleTracks).
            this.playPauseButton.setOnClickListener(mCallback1);
            this.forwardButton.setOnClickListener(mCallback4);
            // nextButton takes id 6 and previousButton id 5, matching the onClick cases rather
            // than the view slots.
            this.nextButton.setOnClickListener(mCallback6);
            this.previousButton.setOnClickListener(mCallback5);
            this.rewindButton.setOnClickListener(mCallback3);
            this.refreshButton.setOnClickListener(mCallback2);
            this.trackButton.setOnClickListener(mCallback7);
        }
        // Each view group below is written only when its mask is non-zero, so views for unchanged
        // inputs keep their current content.
        if (movieChanged != 0L) {
            TextViewBindingAdapter.setText(this.movieNameView, movieName);
            ViewUtils.loadImage(this.movieImage, movieIcon);
        }
        if (breadcrumbChanged != 0L) {
            TextViewBindingAdapter.setText(this.breadcrumbView, breadcrumbText);
        }
        // itemNameView shows only item.title; no other field of the item is read.
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(this.itemNameView, itemTitle);
        }
        // Only the poster depends on seriesDetail; no text view reads it.
        if (seriesDetailChanged != 0L) {
            ViewUtils.loadImage(this.itemImage, cover);
        }
        // title is written as given, null included, with no formatting.
        if (titleChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each accepted id maps to one setter, which then reports that same id to
        // notifyPropertyChanged; no id is routed to setPosition.
        if (7 == variableId) {
            // A value of the wrong type throws ClassCastException at the cast, while null passes
            // every cast.
            setListener((CustomMediaController) variable);
        } else if (11 == variableId) {
            setItem((Item) variable);
        } else if (18 == variableId) {
            setMovie((Movie) variable);
        } else if (21 == variableId) {
            setBreadcrumb((String) variable);
        } else if (27 == variableId) {
            setSeriesDetail((SeriesDetail) variable);
        } else if (33 == variableId) {
            setTitle((String) variable);
        } else if (34 == variableId) {
            setName((String) variable);
        } else {
            // Returning false tells the caller this binding has no such variable; no field or bit
            // changes.
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable CustomMediaController Listener) {
        // Called alone, this leaves dirtyFlags at 0x4, so hasPendingBindings reports true until
        // the next pass, which then writes no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Each setter reports the id setVariable maps to it: 7 listener, 11 item, 18 movie, 21
        // breadcrumb, 27 seriesDetail, 33 title, 34 name.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItem(@androidx.annotation.Nullable Item Item) {
        // Bit 0x2 drives only itemNameView, through item.title.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Position has no view in this layout. The call sets no flag and changes nothing.
     */
    @Override
    public void setPosition(int Position) {
    }
    @Override
    public void setMovie(@androidx.annotation.Nullable Movie Movie) {
        // Bit 0x10 redraws movieNameView and movieImage together.
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBreadcrumb(@androidx.annotation.Nullable String Breadcrumb) {
        // Sets 0x80; the next pass rebuilds the full breadcrumb from this and the current name.
        this.mBreadcrumb = Breadcrumb;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSeriesDetail(@androidx.annotation.Nullable SeriesDetail SeriesDetail) {
        // Bit 0x8 redraws only itemImage, from seriesDetail.info.cover.
        this.mSeriesDetail = SeriesDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        // Bit 0x1 redraws titleView only.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setName(@androidx.annotation.Nullable String Name) {
        // Sets 0x40, the name bit inside the 0x1c0 breadcrumb mask; the name appears only after
        // the slash.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pass this schedules re-attaches all seven click callbacks as well as redrawing every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'd, because the all bit covers every field.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change triggers a rebind.
        return false;
    }

    /**
     * Every case reads mListener once into a local, so the null check and the call see the same
     * object even if setListener runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each button runs the action the players give it: the players put the play/pause picture on
        // forwardButton and focus it on ENTER, focus rewindButton on FF, playPauseButton and
        // previousButton on PREVIOUS and NEXT (a minute back and forward), and open the audio list
        // from nextButton.
        switch(sourceId) {
            case 1: {
                    // localize variables for thread safety
                    CustomMediaController listener = mListener;
                    // With no listener set, the click does nothing.
                    if (listener != null) {
                        listener.rewindMinute();
                    }
                break;
            }
            // Ids 2 to 7 follow the same pattern: read mListener once, call one method if it is
            // set, and break.
            case 2: {
                    CustomMediaController listener = mListener;
                    if (listener != null) {
                        listener.rewind();
                    }
                break;
            }
            case 3: {
                    CustomMediaController listener = mListener;
                    if (listener != null) {
                        listener.fastForward();
                    }
                break;
            }
            case 4: {
                    CustomMediaController listener = mListener;
                    if (listener != null) {
                        listener.togglePlayPauseAndShow();
                    }
                break;
            }
            case 5: {
                    CustomMediaController listener = mListener;
                    if (listener != null) {
                        listener.fastForwardMinute();
                    }
                break;
            }
            case 6: {
                    CustomMediaController listener = mListener;
                    if (listener != null) {
                        listener.showAudioTracks();
                    }
                break;
            }
            case 7: {
                    CustomMediaController listener = mListener;
                    if (listener != null) {
                        listener.showSubtitleTracks();
                    }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): seriesDetail
        flag 4 (0x10L): movie
        flag 6 (0x40L): name
        flag 7 (0x80L): breadcrumb
        flag 8 (0x100L): all
    flag mapping end*/
}
