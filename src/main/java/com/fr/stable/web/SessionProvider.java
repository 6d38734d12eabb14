package com.fr.stable.web;

/**
 * weblet创建的session.
 */
public interface SessionProvider {
}
