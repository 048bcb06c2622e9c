/*
 * Holds one job_id String and makes it Parcelable. writeToParcel writes the value, and CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateMagicAvatarTask implements Parcelable {
    /**
     * job_id
     */
    public String job_id;

    public CreateMagicAvatarTask(Parcel in) {
        // A null job_id written earlier reads back as null.
        job_id = in.readString();
    }

    public CreateMagicAvatarTask() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(job_id);
    }

    public static final Creator<CreateMagicAvatarTask> CREATOR = new Creator<CreateMagicAvatarTask>() {
        @Override
        public CreateMagicAvatarTask createFromParcel(Parcel in) {
            return new CreateMagicAvatarTask(in);
        }

        @Override
        public CreateMagicAvatarTask[] newArray(int size) {
            return new CreateMagicAvatarTask[size];
        }
    };
}
