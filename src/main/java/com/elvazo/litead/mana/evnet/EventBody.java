/*
 * Mutable holder for touch coordinates, timestamps, slot values and price, which InsertEvent
 * substitutes into tracking URL macros.
 */
package com.elvazo.litead.mana.evnet;

public class EventBody {
    public int clickArea;

    public long downTime;
    public long upTime;

    public int downX;
    public int downY;

    public int upX;
    public int upY;

    public long mts;

    public long ts;

    public int slotx;
    public int sloty;

    /**
     * 价格
     */
    public String price;

}
