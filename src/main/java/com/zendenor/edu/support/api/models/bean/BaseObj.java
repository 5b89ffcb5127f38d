/*
 * Serializable base type whose one helper formats epoch-second timestamps.
 */
package com.zendenor.edu.support.api.models.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseObj implements Serializable{

    public String getStringTime(long datestamp, String str){
        SimpleDateFormat format = new SimpleDateFormat(str);
        // Date expects milliseconds, so seconds are scaled by 1000 (90 becomes 90000). The output
        // uses the default zone and locale.
        return format.format(new Date(datestamp*1000));
    }


}
