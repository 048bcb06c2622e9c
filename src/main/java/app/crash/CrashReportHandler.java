/*
 * Builds a plain-text crash report, hands it to CrashIntentSender, writes it with a timestamp
 * through ExceptionLogsBean, and then kills its own process. The report holds the exception's
 * localized message, then one method(file:line) line per stack frame, then a blank gap, then the
 * frames of the direct cause. Deeper causes and suppressed exceptions are not included, and class
 * names never appear in the frames.
 */
package app.crash;

import ps.center.application.exception.ExceptionLogsBean;
import ps.center.utils.LogUtils;
import ps.center.utils.TimeUtils;

/**
 * Nothing here passes the exception on to the previous default handler; after reporting, the
 * process is ended.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    private final CrashApplication handler;

    public CrashReportHandler(CrashApplication handler) {
        this.handler = handler;
    }

    @Override
    public final void uncaughtException(Thread t, final Throwable e) {
        try {

            StackTraceElement[] arr = e.getStackTrace();
            final StringBuilder report = new StringBuilder();
            // getLocalizedMessage may return null, and the report then begins with the text null.
            report.append(e.getLocalizedMessage()).append("\n");

            for (StackTraceElement traceElm : arr) {
                // A frame shows as, for example, onClick(MainActivity.java:42); the file name can
                // be null and the line number negative when the frame has no source information.
                report.append(traceElm.getMethodName()).append("(").append(traceElm.getFileName()).append(":").append(traceElm.getLineNumber()).append(")");
                report.append("\n");
            }
            report.append("\n\n");

            // Append the cause's stack trace, if any
            Throwable cause = e.getCause();
            if (cause != null) {
                arr = cause.getStackTrace();
                for (StackTraceElement stackTraceElement : arr) {
                    report.append(stackTraceElement.getMethodName()).append("(").append(stackTraceElement.getFileName()).append(":").append(stackTraceElement.getLineNumber()).append(")");
                    report.append("\n");
                }
            }
            CrashIntentSender.sendCrashLog(handler.getApplicationContext(), report.toString());
            /**
             * 写入文件异常
             */
            try {
                ExceptionLogsBean.b(TimeUtils.timeToData("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()), report.toString());
            } catch (Exception var19) {
                LogUtils.e("日志写入失败");
            }

        } catch (Exception oops) {
            oops.printStackTrace();
        }
        // Sits after the outer catch, so an Exception thrown while reporting still ends the
        // process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
