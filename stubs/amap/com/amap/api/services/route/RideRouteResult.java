/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * Only a parameter type of the route listener: no bus, walk or ride search is ever made.
 */
package com.amap.api.services.route;

public class RideRouteResult {
}
