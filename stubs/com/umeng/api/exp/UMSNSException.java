// Stand-in for the share service's exception, named in its send callback.
package com.umeng.api.exp;

public class UMSNSException extends Exception {
}
