/*
 * Lists the kinds of content a task can refer to, each with a type id and a display label, and
 * finds a kind by its id.
 */
package com.ralnevio.xihetongcheng.enums;

public enum TaskType {

    BBS_POST(0, "论坛帖子"),ORDER(1,"普通订单")
    ,TAKEAWAY_ORDER(2,"外卖订单"),USED(3,"二手") ,HOUSE(4,"租房"),ONESHOP(5,"一元购晒单");

     /**
      * The ids run from 0 to 5 in declaration order. Any other id, for example 6 or -1, returns
      * null.
      */
     public static TaskType fromTypeId(int typeId) {
        if (typeId == BBS_POST.typeId) {
            return BBS_POST;
        }else if (typeId == HOUSE.typeId) {
            return HOUSE;
        }
        else if (typeId == USED.typeId) {
            return USED;
        }
        else if (typeId == ORDER.typeId) {
            return ORDER;
        }else if (typeId == TAKEAWAY_ORDER.typeId) {
            return TAKEAWAY_ORDER;
        }else if (typeId == ONESHOP.typeId) {
            return ONESHOP;
        }
        return null;
    }

    private int typeId;
    private String label;

    TaskType(int typeId, String label) {
        this.typeId = typeId;
        this.label = label;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getLabel() {
        return label;
    }
}
