package com.draratix.mobile.model.database;

import service.ServiceResult;

/** Keeps the review's last eligibility answer for the review step. */
public interface ReviewStore {
    void onResult(ServiceResult<?> result);
}
