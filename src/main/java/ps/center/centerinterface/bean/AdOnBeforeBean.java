package ps.center.centerinterface.bean;

/**
 * Reply of the report before an ad is shown; it carries nothing the app reads.
 */
public class AdOnBeforeBean {
}
