/*
 * Wraps a single TeamNumInfoObj payload; getData returns null when none was set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.TeamNumInfoObj;

public class TeamNumResponse extends BaseResponse {
    private TeamNumInfoObj data;

    public TeamNumInfoObj getData() {
        return data;
    }
}
