/*
 * Holds one album's id, name, VIP flag, poster and description, and supports both Java
 * serialization and Android Parcel transfer. writeToParcel and the Parcel constructor must keep
 * the same field order. CREATOR is the object the platform calls to rebuild instances from a
 * Parcel.
 */
package lions.pkg.bean.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Album implements Serializable,Parcelable{
    private int AlbumID;

    private String AlbumName;

    private int IsVIP;

    private String AlbumPoster;

    private String AlbumDesc;

    public int getAlbumID() {
        return AlbumID;
    }

    public void setAlbumID(int AlbumID) {
        this.AlbumID = AlbumID;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String AlbumName) {
        this.AlbumName = AlbumName;
    }

    public int getIsVIP() {
        return IsVIP;
    }

    public void setIsVIP(int IsVIP) {
        this.IsVIP = IsVIP;
    }

    public String getAlbumPoster() {
        return AlbumPoster;
    }

    public void setAlbumPoster(String AlbumPoster) {
        this.AlbumPoster = AlbumPoster;
    }

    public String getAlbumDesc() {
        return AlbumDesc;
    }

    public void setAlbumDesc(String AlbumDesc) {
        this.AlbumDesc = AlbumDesc;
    }

    @Override
    public String toString() {
        return "Album{" +
                "AlbumID=" + AlbumID +
                ", AlbumName='" + AlbumName + '\'' +
                ", IsVIP=" + IsVIP +
                ", AlbumPoster='" + AlbumPoster + '\'' +
                ", AlbumDesc='" + AlbumDesc + '\'' +
                '}';
    }


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, string, int, string, string in that order. A new field must be added at the same
     * position in the Parcel constructor, or later reads shift onto the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AlbumID);
        dest.writeString(this.AlbumName);
        dest.writeInt(this.IsVIP);
        dest.writeString(this.AlbumPoster);
        dest.writeString(this.AlbumDesc);
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so new instances can only
     * be built from a Parcel.
     */
    protected Album(Parcel in) {
        this.AlbumID = in.readInt();
        this.AlbumName = in.readString();
        this.IsVIP = in.readInt();
        this.AlbumPoster = in.readString();
        this.AlbumDesc = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, while newArray only allocates an
     * array whose slots start as null.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
