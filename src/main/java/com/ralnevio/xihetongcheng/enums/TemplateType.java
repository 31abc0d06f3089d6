/*
 * Enumerates template kinds, each pairing a numeric template id with a name that equals the
 * constant's own name, and finds the constant for an id given as an int.
 */
package com.ralnevio.xihetongcheng.enums;

public enum TemplateType {
    /**
     * The ids are not in declaration order. The basic templates use 1 to 18, without 5.
     */
    Ad(15, "Ad"),
    ShortCut(14, "ShortCut"),
    OS(4, "OS"),
    CityNews(6, "CityNews"),
    ShopRecommend(1, "ShopRecommend"),
    PanicBuy(3, "PanicBuy"),
    OneShopping(7, "OneShopping"),
    Used(8, "Used"),
    House(9, "House"),
    BBS(10, "BBS"),
    GroupBuy(11, "GroupBuy"),
    JFBuy(12, "JFBuy"),
    RedPacket(13, "RedPacket"),
    /**
     * ProductList is declared late but takes id 2. The lookup goes by id, so declaration order
     * does not matter.
     */
    ProductList(2, "ProductList"),
    Recruit(18, "Recruit"),
    Coupon(17, "Coupon"),
    Limittime(16, "Limittime"),
    /**
     * Ids above 1000 keep these four apart from the basic template range.
     */
    ProductListHeader(1001, "ProductListHeader"),
    BBS_POST(1002, "BBS_POST"),
    BBS_HD(1003, "BBS_HD"),
    BBS_HEADER(1004, "BBS_HEADER");

    /**
     * Compares the id against each constant in turn. No two ids repeat, so the order of the checks
     * does not change the result. For example, 2 returns ProductList and 1001 returns
     * ProductListHeader.
     */
    public static TemplateType fromTemplateId(int templateId) {
        if (templateId == Ad.getTemplateId()) {
            return Ad;
        } else if (templateId == ShortCut.getTemplateId()) {
            return ShortCut;
        } else if (templateId == OS.getTemplateId()) {
            return OS;
        } else if (templateId == CityNews.getTemplateId()) {
            return CityNews;
        } else if (templateId == ShopRecommend.getTemplateId()) {
            return ShopRecommend;
        } else if (templateId == PanicBuy.getTemplateId()) {
            return PanicBuy;
        } else if (templateId == OneShopping.getTemplateId()) {
            return OneShopping;
        } else if (templateId == Used.getTemplateId()) {
            return Used;
        } else if (templateId == House.getTemplateId()) {
            return House;
        } else if (templateId == BBS.getTemplateId()) {
            return BBS;
        } else if (templateId == GroupBuy.getTemplateId()) {
            return GroupBuy;
        } else if (templateId == JFBuy.getTemplateId()) {
            return JFBuy;
        } else if (templateId == RedPacket.getTemplateId()) {
            return RedPacket;
        }
        else if (templateId == ProductList.getTemplateId()) {
            return ProductList;
        } else if (templateId == Recruit.getTemplateId()) {
            return Recruit;
        } else if (templateId == Coupon.getTemplateId()) {
            return Coupon;
        } else if (templateId == Limittime.getTemplateId()) {
            return Limittime;
        }
        else if (templateId == ProductListHeader.getTemplateId()) {
            return ProductListHeader;
        }
        else if (templateId == BBS_HD.getTemplateId()) {
            return BBS_HD;
        }
        else if (templateId == BBS_POST.getTemplateId()) {
            return BBS_POST;
        }
        else if (templateId == BBS_HEADER.getTemplateId()) {
            return BBS_HEADER;
        }
        // Unknown ids, such as 0 or 5, give null, so callers have to check the result before using
        // it.
        return null;
    }

    private int templateId;
    private String templateName;

    TemplateType(int templateId, String templateName) {
        this.templateId = templateId;
        this.templateName = templateName;
    }

    public int getTemplateId() {
        return templateId;
    }
}
