package com.dorrotor.base_lib.jsbridge.bean;

/**
 * A page's openLearnCertificatePage call: the certificate that the learn screens show.
 */
public class EarlyCertificateBean {
}
