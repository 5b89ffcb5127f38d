/*
 * Declares no payload field, leaving only BaseResponse members.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;

public class TikuBookListResponse extends BaseResponse {
}
