/*
 * Outcome of a free-trial claim, passed by FreeManager.receiveFreeUser to its listener.
 */
package ps.center.business.utils.free;

/**
 * 免费试用领取结果
 */
public enum FreeReceiveStatus {
    RECEIVE_SUCCESS,
    VIP_NOT_CAN_RECEIVE,
    FREE_RECEIVE_OVER
}
