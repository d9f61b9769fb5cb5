/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.mitetec.xyw.bean;

public class SharePopupAwardBean {
}
