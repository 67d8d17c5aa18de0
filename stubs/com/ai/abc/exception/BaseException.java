// Stand-in for the maker's framework exception, which no registry serves.
package com.ai.abc.exception;

public class BaseException extends Exception {
}
