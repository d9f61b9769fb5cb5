package com.mitetec.xyw.bean;

/**
 * Read by no screen: the request's success is all that counts.
 */
public class PhoneLogBean {
}
