// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served by any registry): the XML
// result of one evaluation.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
