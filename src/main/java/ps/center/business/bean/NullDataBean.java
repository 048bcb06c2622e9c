package ps.center.business.bean;

/**
 * 此类无任何内容
 */
public class NullDataBean {

}
