/*
 * Turns numeric values into short display strings with a Chinese or Latin magnitude unit. Each
 * method picks a divisor from the value's range and divides with BigDecimal. It then keeps at most
 * one digit after the decimal point, dropping it when that digit is 0, and appends the unit.
 * formatCount parses text and uses the K, W and 亿 units. formatFloatCount and formatIntCount skip
 * the thousand tier and use 万 and 亿.
 */
package com.dravino.jiajiahuan.util;

import java.math.BigDecimal;

/**
 * 金额格式化
 */
public class AmountFormatter {
    /**
     * Takes the value as text, so the caller's string is what gets parsed and, on failure, what
     * gets returned.
     */
    public static String formatCount(String cc1){
        // An empty string short-circuits to "0" before any parsing is attempted.
        if (cc1.isEmpty()){
            return"0";

        }
        try {

        StringBuffer s1=new StringBuffer();
        BigDecimal factor = new BigDecimal("1000");
        BigDecimal WFactor = new BigDecimal("10000");
        BigDecimal YFactor = new BigDecimal("100000000");//一亿
        // Text that BigDecimal cannot parse throws NumberFormatException here, which the catch
        // below turns into returning the input unchanged.
        BigDecimal cc = new BigDecimal(cc1);//渲染数值
        String tempS="";
        String tempE="";

        // Values below 1000, including negatives, are appended verbatim (e.g. "999.99" stays
        // "999.99"), and tempS stays empty so the trimming step below is skipped.
        if(cc.compareTo(factor)== -1){//不带单位
            s1.append(cc.toString());
            tempS="";
            tempE="";
        }else if((cc.compareTo(factor)==0||cc.compareTo(factor) == 1)&&cc.compareTo(WFactor)==-1){//单位：千
            // Dividing by a power of ten always has an exact quotient, so divide without a
            // rounding mode cannot throw here; for example, 1500 / 1000 gives "1.5".
            tempS=cc.divide(factor).toString();
            tempE="K";
        }else if(cc.compareTo(WFactor)==0&&cc.compareTo(WFactor)==1||cc.compareTo(YFactor)==-1){//单位：万
            tempS=cc.divide(WFactor).toString();
            tempE="W";
        }else if(cc.compareTo(YFactor)==0||cc.compareTo(YFactor)==1){//单位：亿
            tempS=cc.divide(YFactor).toString();
            tempE="亿";
        }

        // Keeps one decimal digit by truncating, not rounding: "1.2345" becomes "1.2W", while
        // "1.05" has 0 as its first decimal digit and becomes "1W".
        if(!"".equals(tempS)){
            int index1=tempS.indexOf(".");
            if(index1==-1){
                s1.append(tempS);
                s1.append(tempE);
            }else {
                if(!tempS.substring(index1+1,index1+2).equals("0")){
                    s1.append(tempS.substring(0, index1 + 2));
                    s1.append(tempE);
                }else{
                    s1.append(tempS.substring(0, index1));
                    s1.append(tempE);
                }
            }
        }
            if(s1.length()==0){
                return"0";

            }else{

                return s1.toString();
            }
            }catch (Exception e){
                e.printStackTrace();
                // Any failure inside the try, such as unparsable text, yields the original string
                // rather than an error.
                return  cc1;
            }
    }

    /**
     * 浮点型格式化
     * @param cc1 数值
     * @param isQian 是否只按千级别显示
     * @return 格式化后的文字
     */
    public static  StringBuffer formatFloatCount(float cc1,Boolean isQian){
        StringBuffer s1=new StringBuffer();
        BigDecimal factor = new BigDecimal("1000");
        BigDecimal WFactor = new BigDecimal("10000");
        BigDecimal YFactor = new BigDecimal("100000000");//一亿
        // new BigDecimal(float) holds the float's exact binary value, so 3.05f becomes
        // 3.04999995..., and the trimming below then shows "3".
        BigDecimal cc = new BigDecimal(cc1);//渲染数值
        String tempS="";
        String tempE="";
        // Unboxing isQian throws NullPointerException if it is null. When it is true, any value of
        // 1000 or more shows only "千" with no number. Smaller values use Float.toString, so 5f
        // shows as "5.0".
        if(isQian){//如果是千级别的
            if(cc.compareTo(factor)==0||cc.compareTo(factor) == 1){
                s1.append("千");
                return  s1;
            }else {
                s1.append(cc1);
               return  s1;
            }
        }

        // There is no thousand tier here, so everything below 10000, including negatives, is shown
        // as the plain number.
        if(cc.compareTo(WFactor)== -1){//不带单位
            tempS=cc.toString();
            tempE="";
        }else if(cc.compareTo(WFactor)==0&&cc.compareTo(WFactor)==1||cc.compareTo(YFactor)==-1){//单位：万
            tempS=cc.divide(WFactor).toString();
            tempE="万";
        }else if(cc.compareTo(YFactor)==0||cc.compareTo(YFactor)==1){//单位：亿
            tempS=cc.divide(YFactor).toString();
            tempE="亿";
        }

        if(!"".equals(tempS)){
            int index1=tempS.indexOf(".");
            if(index1==-1){
                s1.append(tempS);
                s1.append(tempE);
            }else {
                if(!tempS.substring(index1+1,index1+2).equals("0")){
                    s1.append(tempS.substring(0, index1 + 2));
                    s1.append(tempE);
                }else{
                    s1.append(tempS.substring(0, index1));
                    s1.append(tempE);
                }
            }
        }
        if(s1.length()==0){
            s1.append("0");
        }
        return s1;
    }


    public static  StringBuffer formatIntCount(int cc1){
        StringBuffer s1=new StringBuffer();
        BigDecimal factor = new BigDecimal("1000");
        BigDecimal WFactor = new BigDecimal("10000");
        BigDecimal YFactor = new BigDecimal("100000000");//一亿
        // An int converts exactly, so 123456 becomes "12.3456" after division and is trimmed to
        // "12.3万", while 100000000 gives "1亿".
        BigDecimal cc = new BigDecimal(cc1);//渲染数值
        String tempS="";
        String tempE="";
        if(cc.compareTo(WFactor)== -1){//不带单位
            tempS=cc.toString();
            tempE="";
        }else if(cc.compareTo(WFactor)==0&&cc.compareTo(WFactor)==1||cc.compareTo(YFactor)==-1){//单位：万
            tempS=cc.divide(WFactor).toString();
            tempE="万";
        }else if(cc.compareTo(YFactor)==0||cc.compareTo(YFactor)==1){//单位：亿
            tempS=cc.divide(YFactor).toString();
            tempE="亿";
        }

        if(!"".equals(tempS)){
            int index1=tempS.indexOf(".");
            if(index1==-1){
                s1.append(tempS);
                s1.append(tempE);
            }else {
                if(!tempS.substring(index1+1,index1+2).equals("0")){
                    s1.append(tempS.substring(0, index1 + 2));
                    s1.append(tempE);
                }else{
                    s1.append(tempS.substring(0, index1));
                    s1.append(tempE);
                }
            }
        }

        if(s1.length()==0){
            s1.append("0");
        }

        return s1;
    }



}
