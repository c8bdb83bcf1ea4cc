/*
 * Mutable holder for one plate-number option: a code, name_kh, name_en, a pattern string and a
 * placeholder. The constructor sets all five without checks, so any of them may be null.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model;

public class PlateNumber {

        private String code;
        private String name_kh;
        private String name_en;
        /**
         * Kept as plain text; nothing here compiles it or tests input against it, so a malformed
         * pattern shows up only in whatever code uses it.
         */
        private String regex;
        private String placeholder;
        public PlateNumber(String code,String name_kh,String name_en,String regex,String placeholder) {
            this.code = code;
            this.name_kh = name_kh;
            this.name_en = name_en;
            this.regex= regex;
            this.placeholder = placeholder;
        }

        public String getCode() {
            return code;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_kh() {
            return name_kh;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getRegex() {
            return regex;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public void setName_kh(String name_kh) {
            this.name_kh = name_kh;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public void setRegex(String regex) {
            this.regex = regex;
        }

}
