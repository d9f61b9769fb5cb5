package com.mitetec.xyw.mvp.pay;

import com.mitetec.xyw.mvp.model.BaseModel;

/**
 * Base of the models that create payment orders.
 */
public class OrderPayModel extends BaseModel {
}
