/*
 * Declares an empty interface with no methods, so it specifies no operations.
 */
package com.raldador.qqsg.data.source.http.service;

public interface DemoApiService {
}
