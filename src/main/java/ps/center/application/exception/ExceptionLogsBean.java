/*
 * Keeps the crash log as one list of time and content pairs, stored as a single Parcelable under
 * one key in Save. Writing a log reads the whole stored list, prepends the new entry and writes
 * the list back. The newest entry therefore always sits at index 0, and no entry is ever trimmed.
 */
package ps.center.application.exception;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ps.center.utils.Save;

/**
 * 说明: 崩溃日志, 保存在 Save 中, 新的在前
 **/
public class ExceptionLogsBean implements Parcelable {

    private static final String KEY = "exception_logs";

    /**
     * Starts empty, so a bean that was never saved still gives callers a usable list.
     */
    public List<ExceptionInfo> list = new ArrayList<>();

    public ExceptionLogsBean() {
    }

    protected ExceptionLogsBean(Parcel in) {
        // Must read in the same order that writeToParcel writes; the list is rebuilt element by
        // element through ExceptionInfo.CREATOR.
        list = in.createTypedArrayList(ExceptionInfo.CREATOR);
    }

    /**
     * 读取保存的日志
     */
    public static ExceptionLogsBean get() {
        ExceptionLogsBean bean = Save.instance.getParcelable(KEY, ExceptionLogsBean.class);
        // Never returns null: when nothing is stored yet, the caller gets a fresh bean with an
        // empty list.
        return bean == null ? new ExceptionLogsBean() : bean;
    }

    /**
     * 写入一条日志
     */
    public static void b(String time, String content) {
        ExceptionLogsBean bean = get();
        // Inserting at index 0 keeps the newest-first order. After a call with time A and then one
        // with time B, the list reads B, A.
        bean.list.add(0, new ExceptionInfo(time, content));
        Save.instance.put(KEY, bean);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    /**
     * Parcelable requires this field; it is what rebuilds the bean when it is read back from a
     * Parcel.
     */
    public static final Creator<ExceptionLogsBean> CREATOR = new Creator<ExceptionLogsBean>() {
        @Override
        public ExceptionLogsBean createFromParcel(Parcel in) {
            return new ExceptionLogsBean(in);
        }

        @Override
        public ExceptionLogsBean[] newArray(int size) {
            return new ExceptionLogsBean[size];
        }
    };

    public static class ExceptionInfo implements Parcelable {
        public String time;
        public String content;

        public ExceptionInfo(String time, String content) {
            this.time = time;
            this.content = content;
        }

        protected ExceptionInfo(Parcel in) {
            // Reads time and then content, matching the write order in writeToParcel; changing the
            // order on only one side swaps the two fields.
            time = in.readString();
            content = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(content);
        }

        public static final Creator<ExceptionInfo> CREATOR = new Creator<ExceptionInfo>() {
            @Override
            public ExceptionInfo createFromParcel(Parcel in) {
                return new ExceptionInfo(in);
            }

            @Override
            public ExceptionInfo[] newArray(int size) {
                return new ExceptionInfo[size];
            }
        };
    }
}
