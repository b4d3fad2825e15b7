/*
 * Stand-in for the network gateway's typed response body.
 */
package mtopsdk.mtop.domain;

public abstract class BaseOutDo {
}
