/*
 * Declares a public class that has no fields or methods.
 */
package ps.center.adsdk.adm.bidding;

public class DifferentTypesBidding {

}
