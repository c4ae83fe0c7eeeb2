// Stand-in for the Baidu location SDK's client (com.baidu.location), which no registry serves;
// the decoration company list only declares a field of this type.
package com.baidu.location;

public class LocationClient {
}
