package com.blizzard.tool.router.service;

import com.blizzard.tool.network.response.IResponse;

/**
 * The launch module's service: asks the backend for the app's review status.
 */
public interface ILaunchModuleService {
    void queryReviewStatus(IResponse callback);
}
