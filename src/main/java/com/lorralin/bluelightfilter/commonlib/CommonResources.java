/*
 * Declares no members, so it carries no values; only its implicit constructor exists.
 */
package com.lorralin.bluelightfilter.commonlib;

public final class CommonResources {
}
