/*
 * Holds a single task_id String and carries it through an Android Parcel. writeToParcel writes it,
 * the Parcel constructor reads it back, and CREATOR lets the framework call that constructor.
 */
package ps.center.business.bean.aiDraw;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateAnimatedCartoonTask implements Parcelable {

    /**
     * task_id
     */
    public String task_id;

    public CreateAnimatedCartoonTask(Parcel in) {
        task_id = in.readString();
    }

    /**
     * Leaves task_id null until a caller sets it.
     */
    public CreateAnimatedCartoonTask() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(task_id);
    }

    public static final Creator<CreateAnimatedCartoonTask> CREATOR = new Creator<CreateAnimatedCartoonTask>() {
        @Override
        public CreateAnimatedCartoonTask createFromParcel(Parcel in) {
            return new CreateAnimatedCartoonTask(in);
        }

        @Override
        public CreateAnimatedCartoonTask[] newArray(int size) {
            return new CreateAnimatedCartoonTask[size];
        }
    };
}
