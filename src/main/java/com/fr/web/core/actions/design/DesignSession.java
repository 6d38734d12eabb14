package com.fr.web.core.actions.design;

/**
 * 设计器的session.
 */
public class DesignSession {
}
