// Stand-in for Logan's LoganConfig (com.dianping.logan, served by JCenter only).
package com.dianping.logan;

/** Where Logan keeps its log files (path, else cachePath). The stand-in writes plain text, so the key and IV go unused. */
public class LoganConfig {
    final String cachePath;
    final String path;

    private LoganConfig(Builder builder) {
        cachePath = builder.cachePath;
        path = builder.path;
    }

    public static class Builder {
        private String cachePath;
        private String path;

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            return this;
        }

        public LoganConfig build() {
            return new LoganConfig(this);
        }
    }
}
