package com.mitetec.xyw.mvp.model;

/**
 * Base of the models: each model method starts one request through HttpManager.
 */
public class BaseModel {
}
