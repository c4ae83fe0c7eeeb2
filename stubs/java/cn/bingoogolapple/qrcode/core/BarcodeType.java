// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry here serves:
// which codes to look for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType { ALL, ONLY_QR_CODE, ONE_DIMENSION, TWO_DIMENSION, CUSTOM }
