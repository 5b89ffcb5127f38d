/*
 * Carries one page of TeamMemberObj rows plus a directPush string.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.PageObj;
import com.zendenor.edu.support.api.models.bean.TeamMemberObj;

public class TeamInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Extends PageObj, so getRows and hasMore work here as on any other page.
     */
    public static class Data extends PageObj<TeamMemberObj> {
        private String directPush;

        public String getDirectPush() {
            return directPush;
        }
    }
}
