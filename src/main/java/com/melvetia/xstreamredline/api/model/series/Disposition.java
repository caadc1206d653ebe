package com.melvetia.xstreamredline.api.model.series;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvetia.xstreamredline.api.model.FieldsSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * The ffprobe "disposition" object of an audio or video stream. No caller reads its flags, so it
 * keeps none; its keys are skipped as unknown (the app's Json ignores unknown keys).
 */
@Serializable
public final class Disposition implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Disposition> CREATOR = new Parcelable.Creator<Disposition>() {
        @Override
        public Disposition createFromParcel(Parcel in) {
            return new Disposition();
        }

        @Override
        public Disposition[] newArray(int size) {
            return new Disposition[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        return other instanceof Disposition;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Disposition()";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Disposition> serializer() {
            return DispositionSerializer.INSTANCE;
        }
    }

    public static final class DispositionSerializer extends FieldsSerializer<Disposition> {
        public static final DispositionSerializer INSTANCE = new DispositionSerializer();

        private DispositionSerializer() {
            super("com.melvetia.xstreamredline.api.model.series.Disposition", new String[0], new KSerializer[0], new Object[0]);
        }

        @Override
        protected Disposition create(Object[] v) {
            return new Disposition();
        }

        @Override
        protected Object[] values(Disposition value) {
            return new Object[0];
        }
    }
}
