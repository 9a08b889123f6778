package com.dorrotor.base_lib.net.res;

/**
 * Configuration of the WeChat / phone binding prompts.
 */
public class QueryConfigRes {

    private ValsBean valsBean;

    public ValsBean getValsBean() {
        return valsBean;
    }

    public void setValsBean(ValsBean valsBean) {
        this.valsBean = valsBean;
    }

    public static class ValsBean {
        /**
         * Whether the user may skip binding a phone number.
         */
        private boolean skipBindPhone;
        /**
         * Whether the user may skip binding WeChat.
         */
        private boolean skipBindWx;

        public boolean isSkipBindPhone() {
            return skipBindPhone;
        }

        public void setSkipBindPhone(boolean skipBindPhone) {
            this.skipBindPhone = skipBindPhone;
        }

        public boolean isSkipBindWx() {
            return skipBindWx;
        }

        public void setSkipBindWx(boolean skipBindWx) {
            this.skipBindWx = skipBindWx;
        }
    }
}
