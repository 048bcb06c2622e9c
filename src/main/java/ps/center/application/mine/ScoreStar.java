/*
 * Empty marker item: ScoreDialog puts five of these in its list only so ScoreAdapter has five
 * positions.
 */
package ps.center.application.mine;

public class ScoreStar {
    
    
    public ScoreStar() {
    
    }
}
