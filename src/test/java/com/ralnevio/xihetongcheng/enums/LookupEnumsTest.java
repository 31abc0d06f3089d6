/*
 * Checks the static lookups of four enums: each maps a number to a constant or gives null for a
 * number it does not know, and TakeAwayTypeBySort also returns its labels as an array.
 */
package com.ralnevio.xihetongcheng.enums;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LookupEnumsTest {
    @Test
    public void takeAwaySortLooksUpBySortIdAndLabelsFollowSortIdOrder() {
        assertSame(TakeAwayTypeBySort.NearBy, TakeAwayTypeBySort.fromSortId(1));
        assertSame(TakeAwayTypeBySort.Sentiment, TakeAwayTypeBySort.fromSortId(3));
        // 4 matches no sort id, so fromSortId gives null rather than throwing.
        assertNull(TakeAwayTypeBySort.fromSortId(4));
        // Order and text are compared exactly, so reordering the constants breaks this.
        assertArrayEquals(new String[] {"销量最好", "离我最近", "评论最好", "配送最快"},
                TakeAwayTypeBySort.getLabels());
    }

    @Test
    public void takeawayOrderStatusLooksUpByFlowStepNotStatusId() {
        assertSame(TakeawayOrderStatusType.Sended, TakeawayOrderStatusType.fromFlowStep(5));
        assertSame(TakeawayOrderStatusType.ToBePay, TakeawayOrderStatusType.fromFlowStep(1));
        assertSame(TakeawayOrderStatusType.Cancel, TakeawayOrderStatusType.fromFlowStep(8));
        // Steps 4 and 0 match no constant, so the step numbers have gaps.
        assertNull(TakeawayOrderStatusType.fromFlowStep(4));
        assertNull(TakeawayOrderStatusType.fromFlowStep(0));
    }

    @Test
    public void taskTypeLooksUpEveryTypeId() {
        // Round trip over every constant: two constants sharing a typeId would fail here.
        for (TaskType type : TaskType.values()) {
            assertSame(type, TaskType.fromTypeId(type.getTypeId()));
        }
        assertNull(TaskType.fromTypeId(6));
    }

    @Test
    public void templateTypeLooksUpEveryTemplateId() {
        for (TemplateType type : TemplateType.values()) {
            assertSame(type, TemplateType.fromTemplateId(type.getTemplateId()));
        }
        // 1003 is pinned to BBS_HD explicitly, beyond the round trip.
        assertSame(TemplateType.BBS_HD, TemplateType.fromTemplateId(1003));
        assertNull(TemplateType.fromTemplateId(5));
    }
}
