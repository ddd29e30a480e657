/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package com.weltalia.module_app.ui.resource

abstract class ResourceMarker
