package com.syvotix.apps.bean;

/**
 * Paying in instalments with Huabei: each plan (AntFlowerRuleListBean) has its number of periods,
 * the price of one period, the total and the fee rate per period ("0" when free of fees).
 */
public class ALiHBPayBean {

    public static class AntFlowerRuleListBean {
        private int num;
        private String installmentprice;
        private String totalprice;
        private String rate;

        public int getNum() {
            return num;
        }

        public String getInstallmentprice() {
            return installmentprice;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getRate() {
            return rate;
        }
    }
}
