/*
 * Plain data holder with integer counts, ids and flags and string timestamps; it has no behaviour.
 */
package ps.center.business.bean.common;

public class FreeInfo {

    public int consume_num;
    public String created_at;
    public int id;
    public String identification;
    public int is_deleted;
    public int num;
    public String re_time;
    public String updated_at;
}
