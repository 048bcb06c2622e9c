/*
 * Plain mutable holder; losers stays null until it is assigned after construction.
 */
package bidding;

/**
 * 一轮竞价的结果：竞胜的广告与其余竞输的广告
 */
public final class BiddingResult {
    public Object winner;
    public Object losers;

    public BiddingResult(Object winner) {
        this.winner = winner;
    }
}
