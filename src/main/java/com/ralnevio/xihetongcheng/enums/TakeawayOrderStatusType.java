/*
 * Lists the takeaway order statuses, each with a status id, a flow step and a display label, and
 * finds a status from its flow step.
 */
package com.ralnevio.xihetongcheng.enums;

/**
 * 外卖订单状态
 *
 */

public enum TakeawayOrderStatusType {
    ToBePay(0, 1, "未支付"),
    ToBeSend(1, 2, "已支付"),
    TobeReceiver(2, 3, "到场付款"),
    Sended(3, 5, "已配送"),
    Finish(4, 6, "已完成"),
    Applying(5, 7, "申请中"),
    Cancel(6, 8, "已退款");

    /**
     * Matches on the flow step, not the status id. Step 5 gives Sended, while 0 and 4 match
     * nothing and return null.
     */
    public static TakeawayOrderStatusType fromFlowStep(int step) {
        if (step == ToBePay.getFlowStep()) {
            return ToBePay;
        } else if (step == ToBeSend.getFlowStep()) {
            return ToBeSend;
        } else if (step == TobeReceiver.getFlowStep()) {
            return TobeReceiver;
        } else if (step == Finish.getFlowStep()) {
            return Finish;
        } else if (step == Sended.getFlowStep()) {
            return Sended;
        } else if (step == Applying.getFlowStep()) {
            return Applying;
        } else if (step == Cancel.getFlowStep()) {
            return Cancel;
        }
        return null;
    }

    private int statusId;
    private int flowStep;
    private String label;

    /**
     * The status ids follow declaration order from 0 to 6, while the flow steps run from 1 to 8
     * and skip 4.
     */
    TakeawayOrderStatusType(int statusId, int flowStep, String label) {
        this.statusId = statusId;
        this.flowStep = flowStep;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getFlowStep() {
        return flowStep;
    }
}
