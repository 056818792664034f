// Stand-in for the emojicon library core (io.github.rockerhieu:emojicon; the served 1.4.1 is built on
// the old support library): one emoji.
package io.github.rockerhieu.emojicon.emoji;

import android.os.Parcel;
import android.os.Parcelable;

public class Emojicon implements Parcelable {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public static Emojicon fromCodePoint(int codePoint) {
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    public String getEmoji() {
        return emoji;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emojicon && emoji.equals(((Emojicon) o).emoji);
    }

    @Override
    public int hashCode() {
        return emoji.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the emoji string goes into the parcel; the library's Emojicon also writes its icon
        // and value fields.
        dest.writeString(emoji);
    }

    public static final Creator<Emojicon> CREATOR = new Creator<Emojicon>() {
        public Emojicon createFromParcel(Parcel in) {
            return new Emojicon(in.readString());
        }

        public Emojicon[] newArray(int size) {
            return new Emojicon[size];
        }
    };
}
