/*
 * Carries one column record as package-private fields with getters and setters. Most accessors
 * pass values straight through. getEndTime cuts the stored end time to ten characters and keeps
 * the cut value. getPrice turns a missing price into "0" and drops a zero fraction. isFree reads
 * the raw price field instead of getPrice's result, so the two can disagree.
 */
package com.zendenor.edu.support.api.models.bean;

import android.text.TextUtils;

public class VipColumnObj  extends BaseObj{
  String buyType;
  String popularizePrice;
    String  endTime;
    int buyStatus;
    String  columnCode;
    boolean select;

    public String getPopularizePrice() {
        return popularizePrice;
    }

    public void setPopularizePrice(String popularizePrice) {
        this.popularizePrice = popularizePrice;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    /**
     * Trims on read and overwrites the field, so after the first call the longer text is gone. A
     * 19-character value becomes its first 10 characters, while shorter values and null come back
     * unchanged.
     */
    public String getEndTime() {
        if (endTime!=null){
            if (endTime.length()>10){
                endTime=endTime.substring(0,10);
            }
        }
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }



    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    String columnName; // 专栏名称,
    String columnType; // 专栏类型,
    String createTime;// 创建时间,
   String del; // 删除状态,
    String id;
   String price;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null or empty gives "0". Otherwise it splits on the literal dot and returns only the whole
     * part when the fraction is "0" or "00": "25.00" gives "25", while "25.50" stays "25.50". A
     * value with no dot is returned as is.
     */
    public String getPrice() {
        if (price!=null){
            if (!TextUtils.isEmpty(price)){
                if (price.contains(".")){
                    String[] lin = price.split("\\.");
                    if (TextUtils.equals(lin[1],"00")||TextUtils.equals(lin[1],"0")){
                        return  lin[0];
                    }else {
                        return price;
                    }
                }else {
                    return  price;
                }
            }else {
                return  "0";
            }
        }else {
            return  "0";
        }

    }

    public void setPrice(String price) {
        this.price = price;
    }
    /**
     * Compares the stored field, not getPrice, and matches only "0" and "0.0", so "0.00" or a null
     * price yields false.
     */
    public boolean isFree(){
        return TextUtils.equals(price,"0.0")||TextUtils.equals(price,"0");
    }

}
