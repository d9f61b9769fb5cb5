/*
 * Reads the resultStatus and result entries from Alipay's answer map once, when the object is
 * built; a missing key leaves that field null.
 */
package com.mitetec.xyw.pay;

import java.util.Map;

/**
 * Alipay's PayTask answer: resultStatus (9000 paid, 6001 cancelled), result and memo.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
