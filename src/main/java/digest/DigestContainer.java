/*
 * Wraps one MessageDigest so it can be held and passed around as a single object.
 */
package digest;

import java.security.MessageDigest;

/** 池里复用的摘要器 */
public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
