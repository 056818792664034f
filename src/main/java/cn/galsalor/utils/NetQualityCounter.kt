/*
 * Tallies network-quality probe results into three independent groups of counters (an overall
 * group and two gateway groups) and turns them into a JSON string. Callers feed each measured
 * NetQuality into increment, gatewayIncrement or gateway2Increment, then call buildReport. They
 * can clear every group with reset, or clear one gateway group with its own reset method. Counters
 * are AtomicIntegers and the gateway strings are volatile, so calls may come from different
 * threads, but a group's six counters are updated and read one at a time, not as a unit.
 */
package cn.galsalor.utils

import cn.galsalor.entity.NetQuality

import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException
import org.json.JSONObject

class NetQualityCounter {

    companion object {

        fun newInstance(): NetQualityCounter {
            return NetQualityCounter()
        }
    }

    /**
     * Overall group: one counter per quality category plus a running total that each increment
     * call also bumps, so after a reset the total tracks the number of increment calls made.
     */
    private val goodCount = AtomicInteger()
    private val normalCount = AtomicInteger()
    private val badCount = AtomicInteger()
    private val poorCount = AtomicInteger()
    private val notReachCount = AtomicInteger()
    private val totalCount = AtomicInteger()

    private val gatewayGoodCount = AtomicInteger()
    private val gatewayNormalCount = AtomicInteger()
    private val gatewayBadCount = AtomicInteger()
    private val gatewayPoorCount = AtomicInteger()
    private val gatewayNotReachCount = AtomicInteger()
    private val gatewayTotalCount = AtomicInteger()

    private val gateway2GoodCount = AtomicInteger()
    private val gateway2NormalCount = AtomicInteger()
    private val gateway2BadCount = AtomicInteger()
    private val gateway2PoorCount = AtomicInteger()
    private val gateway2NotReachCount = AtomicInteger()
    private val gateway2TotalCount = AtomicInteger()

    /**
     * Both gateway addresses start empty, and hasUserGateway and hasNetGateway treat empty as
     * absent. Volatile makes a write from one thread visible to readers on other threads.
     */
    @Volatile
    var userGateway = ""

    @Volatile
    var netGateway = ""

    /**
     * Copies each counter's current value into a JSONObject along with clientAddr. A gateway group
     * is written only when its total is above zero, so a report taken right after resetGateway has
     * no gateway fields. Example: three increment(GOOD) calls and no gateway calls give good=3,
     * total=3 and only the overall fields. A JSONException makes the method return an empty string
     * instead of throwing.
     */
    fun buildReport(clientAddr: String): String {
        return try {
            val report = JSONObject()
            report.put("good", this.goodCount.get())
            report.put("normal", this.normalCount.get())
            report.put("", this.badCount.get())
            report.put("poor", this.poorCount.get())
            report.put("notReach", this.notReachCount.get())
            report.put("total", this.totalCount.get())

            report.put("localIP", clientAddr)

            if (this.gatewayTotalCount.get() > 0) {
                report.put("gatewayGood", this.gatewayGoodCount.get())
                report.put("gatewayNormal", this.gatewayNormalCount.get())
                report.put("gatewayBad", this.gatewayBadCount.get())
                report.put("gatewayPoor", this.gatewayPoorCount.get())
                report.put("getewayNotreach", this.gatewayNotReachCount.get())
                report.put("gatewayTotal", this.gatewayTotalCount.get())
            }

            if (this.gateway2TotalCount.get() > 0) {
                report.put("", this.gateway2GoodCount.get())
                report.put("", this.gateway2NormalCount.get())
                report.put("", this.gateway2BadCount.get())
                report.put("", this.gateway2PoorCount.get())
                report.put("", this.gateway2NotReachCount.get())
                report.put("", this.gateway2TotalCount.get())
            }

            report.toString()
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * Bumps the matching category counter, then the group total, so the total grows by exactly one
     * per call whichever branch matched.
     */
    fun gateway2Increment(netQuality: NetQuality) {
        when (netQuality) {
            NetQuality.GOOD -> this.gateway2GoodCount.incrementAndGet()
            NetQuality.NORMAL -> this.gateway2NormalCount.incrementAndGet()
            NetQuality.BAD -> this.gateway2BadCount.incrementAndGet()
            NetQuality.POOR -> this.gateway2PoorCount.incrementAndGet()
            NetQuality.NOT_REACH -> this.gateway2NotReachCount.incrementAndGet()
        }
        this.gateway2TotalCount.incrementAndGet()
    }

    /**
     * Same scheme as gateway2Increment, but on the first gateway group; its total is what
     * buildReport checks before writing that group.
     */
    fun gatewayIncrement(netQuality: NetQuality) {
        when (netQuality) {
            NetQuality.GOOD -> this.gatewayGoodCount.incrementAndGet()
            NetQuality.NORMAL -> this.gatewayNormalCount.incrementAndGet()
            NetQuality.BAD -> this.gatewayBadCount.incrementAndGet()
            NetQuality.POOR -> this.gatewayPoorCount.incrementAndGet()
            NetQuality.NOT_REACH -> this.gatewayNotReachCount.incrementAndGet()
        }
        this.gatewayTotalCount.incrementAndGet()
    }

    fun hasNetGateway(): Boolean {
        return this.netGateway.isNotEmpty()

    }

    fun hasUserGateway(): Boolean {
        return this.userGateway.isNotEmpty()

    }

    /**
     * Overall-group version of the same scheme: one category counter plus totalCount per call.
     */
    fun increment(netQuality: NetQuality) {
        when (netQuality) {
            NetQuality.GOOD -> this.goodCount.incrementAndGet()
            NetQuality.NORMAL -> this.normalCount.incrementAndGet()
            NetQuality.BAD -> this.badCount.incrementAndGet()
            NetQuality.POOR -> this.poorCount.incrementAndGet()
            NetQuality.NOT_REACH -> this.notReachCount.incrementAndGet()
        }
        this.totalCount.incrementAndGet()
    }

    /**
     * Zeroes the overall group, then both gateway groups. Each set is a separate atomic step, so
     * an increment from another thread can land partway through and survive the reset.
     */
    fun reset() {
        this.goodCount.set(0)
        this.normalCount.set(0)
        this.badCount.set(0)
        this.poorCount.set(0)
        this.notReachCount.set(0)
        this.totalCount.set(0)

        this.resetGateway()
        this.resetGateway2()
    }

    /**
     * Clears only the first gateway group; buildReport leaves its fields out until the next
     * gatewayIncrement.
     */
    fun resetGateway() {
        this.gatewayGoodCount.set(0)
        this.gatewayNormalCount.set(0)
        this.gatewayBadCount.set(0)
        this.gatewayPoorCount.set(0)
        this.gatewayNotReachCount.set(0)
        this.gatewayTotalCount.set(0)
    }

    fun resetGateway2() {
        this.gateway2GoodCount.set(0)
        this.gateway2NormalCount.set(0)
        this.gateway2BadCount.set(0)
        this.gateway2PoorCount.set(0)
        this.gateway2NotReachCount.set(0)
        this.gateway2TotalCount.set(0)
    }
}
