// Stand-in for the Baidu Location SDK: the address part of a fix (BDLocation.getAddress()).
package com.baidu.location;

public class Address {
    /** Full address line, e.g. "中国陕西省西安市碑林区东大街". */
    public final String address;

    Address(String address) {
        this.address = address;
    }
}
