package com.mitetec.xyw.bean;

/**
 * The balance screen's held data; the screen reads BlanceBean.
 */
public class BalanceBean {
}
