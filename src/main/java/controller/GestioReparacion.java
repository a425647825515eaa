/*
 * Stores and queries Reparacion entities. Every method runs in one transaction on the Hibernate
 * current session and commits before returning. Failing writes roll back and rethrow
 * HibernateException, while failing reads print the stack trace and roll back. Besides the id
 * lookup there are two filtered reads: a partial match on the client's nif and an exact match on
 * the estado value.
 */
package controller;

import java.util.List;

import model.Reparacion;

import org.hibernate.HibernateException;
import org.hibernate.classic.Session;

import util.HibernateUtil;

public class GestioReparacion extends HibernateUtil{
	/**
	 * saveOrUpdate inserts or updates depending on whether the repair already has an identifier,
	 * and the argument is returned as is.
	 */
	public Reparacion add(Reparacion reparacion)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.saveOrUpdate(reparacion);
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return reparacion;	

	}
	/**
	 * update only attaches the repair as an existing row and never inserts.
	 */
	public Reparacion update(Reparacion reparacion)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.update(reparacion);
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return reparacion;	

	}
	/**
	 * Loads by id before deleting, so an unknown id deletes nothing, still commits and returns
	 * null.
	 */
	public Reparacion delete(Integer id)
	{

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		Reparacion reparacion= (Reparacion) session.get(Reparacion.class, id);
		try {
			if(reparacion!=null)
			{
				session.delete(reparacion);
			}
			session.getTransaction().commit();	
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return reparacion;
	}
	public Reparacion getReparacion(Integer id)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		Reparacion reparacion= null;
		try {
			reparacion= (Reparacion) session.get(Reparacion.class, id);
		} catch (HibernateException e) {
			e.printStackTrace();
			session.getTransaction().rollback();
		}
		session.getTransaction().commit();
		return reparacion;
	}
	/**
	 * nifCliente is matched with wildcards on both sides, so "99" returns repairs for any client
	 * nif containing "99". ReparacionAction passes the logged-in user's nif here.
	 */
	public List <Reparacion> list(String nif)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <Reparacion> reparaciones=null;
		try
		{
			reparaciones = session.createQuery("from Reparacion Where nifCliente LIKE :nif").setString("nif", "%"+nif+"%").list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return reparaciones;
	}
	public List <Reparacion> list()
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <Reparacion> reparaciones=null;
		try
		{
			reparaciones = session.createQuery("from Reparacion").list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return reparaciones;
	}
	/**
	 * Exact equality on estado with no wildcards, so the value must match the stored state
	 * exactly.
	 */
	public List <Reparacion> listEstado(String estado)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <Reparacion> reparaciones=null;
		try
		{
			reparaciones = session.createQuery("from Reparacion Where estado=:estado").setString("estado", estado).list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return reparaciones;
	}
}
