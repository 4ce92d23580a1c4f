/*
 * Supplies the server base address from a system property, and agreement page URLs built by
 * appending fixed paths to it.
 */
package com.xxx.ysyp.config;

/**
 * 应用配置：服务器地址及协议页面地址
 */
public class AppConfig {

    /**
     * 服务器配置
     */
    public static class Server {

        /**
         * 服务器地址（不带结尾的"/"），取自系统属性 ysyp.server
         */
        public static String getServer() {
            // API's constants call this once, when that class is initialized, so a later change to
            // the property doesn't reach them.
            return System.getProperty("ysyp.server", "http://localhost:8080");
        }
    }

    /**
     * 页面地址
     */
    public static class API {

        /**
         * 隐私协议
         */
        public static final String AGREEMENT_PRIVACY = Server.getServer() + "/web/agreement/privacy";

        /**
         * 注册协议
         */
        public static final String AGREEMENT_REGISTER = Server.getServer() + "/web/agreement/register";
    }
}
