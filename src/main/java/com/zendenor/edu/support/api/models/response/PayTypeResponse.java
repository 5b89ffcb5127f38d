/*
 * Carries payment types as a plain list of Strings, with no wrapper bean.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import java.util.List;

public class PayTypeResponse extends BaseResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
